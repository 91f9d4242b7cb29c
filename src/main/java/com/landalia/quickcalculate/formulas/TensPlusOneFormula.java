/*
 * Drills products of two-digit numbers that share a tens digit and whose ones digits add to ten.
 * Each is explained as tens x (tens + 1) followed by the two-digit product of the ones digits.
 * newQuestion sets left and right for the other methods.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class TensPlusOneFormula implements Formula {
	Random random;

	int left;
	int right;
	int correct;
	int wrong;
	
	public TensPlusOneFormula() {
		random = new Random(System.currentTimeMillis());
	}
	
	@Override
	public String newQuestion() {
		left = random.nextInt(90) + 10;
		// A multiple of ten gets a random ones digit from 1 to 9 added, so right's ones digit, ten
		// minus left's, also stays between 1 and 9.
		if ((left % 10) == 0) left += random.nextInt(9) + 1;
		right = left / 10 * 10 + 10 - (left % 10);
		return left + " x " + right + " = ";
	}

	@Override
	public boolean checkAnswer(String answer) {
		int ans = getAnswer();
		
		int guess = Integer.parseInt(answer);
		if (ans == guess) {
			correct++;
		} else {
			wrong++;
		}
		return ans == guess;
	}

	@Override
	public String getWorkings() {
		StringBuilder str = new StringBuilder();
		str.append(left + " x " + right + " = ?").append("\n");
		int tensL = left / 10;
		// For 34 x 36, 3 x 4 = 12 and 4 x 6 = 24 give 1224. For 41 x 49, 4 x 5 = 20 and 1 x 9 = 9
		// give 2009.
		int tens = tensL * (tensL + 1);
		str.append(tensL + " + 1  =  " + (tensL + 1)).append("\n");
		str.append(tensL + " x " + (tensL + 1) + " = " + tens).append("\n");
		str.append((left % 10) + " x " + (right % 10) + " =     " + ((left % 10) * (right % 10))).append("\n");
		str.append("------------\n");
		str.append("            " + this.getAnswer());
		return str.toString();
	}

	@Override
	public int getAnswer() {
		return left * right;
	}

	@Override
	public String getName() {
		return "FormulaSTGB";
	}

	@Override
	public String getContentKey() {
		return "FormulaSTGB_Content";
	}

	@Override
	public void reset() {
		correct = 0;
		wrong = 0;
	}

	@Override
	public int getCorrectCount() {
		return this.correct;
	}

	@Override
	public int getWrongCount() {
		return this.wrong;
	}

}
