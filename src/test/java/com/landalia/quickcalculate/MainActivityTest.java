/*
 * Drives MainActivity under Robolectric through its real widgets: launch builds and resumes it and
 * drains the main looper, pick moves the Spinner and drains again so onItemSelected runs, and
 * answer types text and presses check. The tests then compare the screen with the formula that the
 * FormulaManager singleton reports as current.
 */
package com.landalia.quickcalculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.landalia.quickcalculate.formulas.Formula;
import com.landalia.quickcalculate.formulas.FormulaManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private FormulaManager manager;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling the main looper delivers the Spinner's pending selection callback, which puts the
		// first question on screen.
		shadowOf(Looper.getMainLooper()).idle();
		// The assertions read formula state through this manager, so it has to be the instance the
		// activity works with.
		manager = FormulaManager.getInstance(activity);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void pick(int position) {
		((Spinner) activity.findViewById(R.id.formulas)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void answer(String answer) {
		((EditText) activity.findViewById(R.id.answer)).setText(answer);
		activity.findViewById(R.id.check).performClick();
	}

	@Test
	public void rightAndWrongAnswersAreCountedWithTheirWorkings() {
		Formula formula = manager.getCurrentFormula();
		// Captured before answering, because the click asks a new question and replaces the
		// workings, while the screen must still show the old ones.
		String workings = formula.getWorkings();
		answer(String.valueOf(formula.getAnswer()));
		assertEquals("Right!  Correct: 1, wrong: 0", text(R.id.result));
		assertEquals(workings, text(R.id.workings));
		assertEquals("", text(R.id.answer));

		workings = formula.getWorkings();
		// One more than the answer can never equal it, so this always counts as wrong and the
		// tallies read 1 and 1 afterwards.
		answer(String.valueOf(formula.getAnswer() + 1));
		assertEquals("Wrong.  Correct: 1, wrong: 1", text(R.id.result));
		assertEquals(workings, text(R.id.workings));
	}

	@Test
	public void anEmptyAnswerCountsNothing() {
		String question = text(R.id.question);
		answer("");
		assertNotNull(((EditText) activity.findViewById(R.id.answer)).getError());
		assertEquals(question, text(R.id.question));
		assertEquals("", text(R.id.result));
		// The rejected empty text leaves the question, the result line and the wrong tally
		// untouched.
		assertEquals(0, manager.getCurrentFormula().getWrongCount());
	}

	@Test
	public void everyChoiceCanBePlayedAndStartsAtZero() {
		// Same order as MainActivity.KEYS, so spinner position i must yield the formula named
		// keys[i].
		String[] keys = { "FormulaAll", "FormulaSTGB", "FormulaSBGT", "FormulaSJSJ", "Formula1G12G1",
				"Formula1B2T", "Formula11xAny", "FormulaDiv5_25_125" };
		for (int i = 0; i < keys.length; i++) {
			pick(i);
			Formula formula = manager.getCurrentFormula();
			assertEquals(keys[i], formula.getName());
			assertEquals(manager.getStringByName(keys[i]), activity.getTitle().toString());
			assertEquals(manager.getStringByName(formula.getContentKey()), text(R.id.content));
			assertTrue(text(R.id.question).endsWith(" = "));
			answer(String.valueOf(formula.getAnswer()));
			// Each pick resets the chosen formula, so a single right answer always reads as 1 and
			// 0.
			assertEquals("Right!  Correct: 1, wrong: 0", text(R.id.result));
		}
		// Returning to the mixed drill resets it, so its earlier right answer no longer counts and
		// the result line is cleared.
		pick(0);
		assertEquals(0, manager.getCurrentFormula().getCorrectCount());
		assertEquals("", text(R.id.result));
	}
}
