/*
 * Tests each trick formula on its own: drill asks 500 fresh questions and hands a per-formula
 * check the numbers parsed from the question and the workings split into lines. The checks test
 * the operands' shape, that the answer is the product or exact quotient, and that numbers taken
 * from fixed workings lines rebuild the answer as the trick says. A final test covers tallies and
 * reset.
 */
package com.landalia.quickcalculate.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Each trick over many fresh questions: the operands have the class's shape, the answer is their
 * product (or exact quotient), and the workings' parts add up to it as the trick says.
 */
public class FormulaTest {
	/**
	 * Collects every run of digits in order, so signs, operators and spaces only separate numbers;
	 * for "23 × 27 = " it gives [23, 27].
	 */
	private static int[] numbers(String line) {
		Matcher m = Pattern.compile("\\d+").matcher(line);
		int[] found = new int[0];
		while (m.find()) {
			found = Arrays.copyOf(found, found.length + 1);
			found[found.length - 1] = Integer.parseInt(m.group());
		}
		return found;
	}

	private static int last(String line) {
		int[] n = numbers(line);
		// Takes the line's final number; a line without digits makes this index fail.
		return n[n.length - 1];
	}

	/** Gives the check each question's operands and the lines of its workings. */
	private static void drill(Formula f, BiConsumer<int[], String[]> check) {
		for (int i = 0; i < 500; i++) {
			String question = f.newQuestion();
			String workings = f.getWorkings();
			try {
				check.accept(numbers(question), workings.split("\n"));
			} catch (AssertionError e) {
				// Rethrows with the full workings as the message, so a failure shows which
				// question broke.
				throw new AssertionError(workings, e);
			}
		}
	}

	@Test
	public void tensPlusOne() {
		Formula f = new TensPlusOneFormula();
		drill(f, (q, w) -> {
			assertEquals(q[0] / 10, q[1] / 10);
			assertEquals(10, q[0] % 10 + q[1] % 10);
			assertEquals(q[0] * q[1], f.getAnswer());
			// For 23 × 27 = 621, the numbers 6 and 21 fit: 100 × 6 + 21.
			assertEquals(f.getAnswer(), 100 * last(w[2]) + last(w[3]));
		});
	}

	@Test
	public void productSum() {
		Formula f = new ProductSumFormula();
		drill(f, (q, w) -> {
			assertEquals(10, q[0] / 10 + q[1] / 10);
			assertEquals(q[0] % 10, q[1] % 10);
			assertTrue(q[0] % 10 > 0);
			assertEquals(q[0] * q[1], f.getAnswer());
			// For 34 × 74 = 2516: the tens digits 3 + 7 make 10, both units are 4, and 100 × 25 +
			// 16 gives the answer.
			assertEquals(f.getAnswer(), 100 * last(w[1]) + last(w[2]));
		});
	}

	@Test
	public void teenTimesTeen() {
		Formula f = new TeenTimesTeenFormula();
		drill(f, (q, w) -> {
			assertTrue(q[0] >= 11 && q[0] <= 19 && q[1] >= 11 && q[1] <= 19);
			assertEquals(q[0] * q[1], f.getAnswer());
			// The lines read as hundreds, tens and units: 13 × 14 = 182 = 100 × 1 + 10 × 7 + 12.
			assertEquals(f.getAnswer(), 100 * last(w[1]) + 10 * last(w[2]) + last(w[3]));
		});
	}

	@Test
	public void tensTimesOne() {
		Formula f = new TensTimesOneFormula();
		drill(f, (q, w) -> {
			assertTrue(q[0] % 10 == 1 && q[1] % 10 == 1 && q[0] > 1 && q[1] > 1);
			assertEquals(q[0] * q[1], f.getAnswer());
			// For 31 × 41 = 1271, the lines give 100 × 12 + 10 × 7 + 1.
			assertEquals(f.getAnswer(), 100 * last(w[1]) + 10 * last(w[2]) + last(w[3]));
		});
	}

	@Test
	public void complementPair() {
		Formula f = new ComplementPairFormula();
		drill(f, (q, w) -> {
			assertTrue(q[0] == 100 || q[0] / 10 + q[0] % 10 == 10);
			// The second operand is a multiple of 11 no greater than 99; for example 37 × 66 =
			// 2442 = 100 × 24 + 42.
			assertTrue(q[1] % 11 == 0 && q[1] / 11 <= 9);
			assertEquals(q[0] * q[1], f.getAnswer());
			assertEquals(f.getAnswer(), 100 * last(w[2]) + last(w[3]));
		});
	}

	@Test
	public void elevenTimesAny() {
		Formula f = new ElevenTimesAnyFormula();
		drill(f, (q, w) -> {
			assertEquals(11, q[0]);
			assertEquals(q[1], last(w[1]));
			assertEquals(q[0] * q[1], f.getAnswer());
			assertEquals(f.getAnswer(), 10 * last(w[1]) + last(w[2]));
		});
	}

	@Test
	public void division() {
		Formula f = new DivisionFormula();
		drill(f, (q, w) -> {
			assertTrue(Arrays.asList(5, 25, 125, 625).contains(q[1]));
			assertEquals(0, q[0] % q[1]);
			assertEquals(q[0] / q[1], f.getAnswer());
			assertTrue(f.getAnswer() >= 11 && f.getAnswer() <= 99);
			int[] times = numbers(w[1]);
			int[] shifted = numbers(w[2]);
			assertEquals(q[0] * times[1], shifted[0]);
			assertEquals(q[1] * times[1], shifted[1]);
			assertTrue(String.valueOf(shifted[1]).matches("10+"));
			assertEquals(f.getAnswer() * shifted[1], shifted[0]);
		});
	}

	@Test
	public void checkAnswerCountsRightAndWrongAndResetClearsThem() {
		Formula[] all = { new TensPlusOneFormula(), new ProductSumFormula(), new TeenTimesTeenFormula(),
				new TensTimesOneFormula(), new ComplementPairFormula(), new ElevenTimesAnyFormula(),
				new DivisionFormula() };
		for (Formula f : all) {
			f.newQuestion();
			assertTrue(f.checkAnswer(String.valueOf(f.getAnswer())));
			assertFalse(f.checkAnswer(String.valueOf(f.getAnswer() + 1)));
			// An empty answer throws and is counted neither way, so both tallies stay at one.
			assertThrows(NumberFormatException.class, () -> f.checkAnswer(""));
			assertEquals(1, f.getCorrectCount());
			assertEquals(1, f.getWrongCount());
			f.reset();
			assertEquals(0, f.getCorrectCount() + f.getWrongCount());
		}
	}
}
