/*
 * Builds products where the left factor's tens and ones digits add to ten (or it is 100) and the
 * right factor is a repeated digit, then explains them with a shortcut. Tens of left plus one,
 * times the right digit, gives the leading part, and the ones product fills the last two digits.
 * newQuestion sets left and right, which getAnswer, getWorkings and checkAnswer then read.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class ComplementPairFormula implements Formula {
	Random random;
	int left;
	int right;
	int correct;
	int wrong;
	public ComplementPairFormula() {
		random = new Random(System.currentTimeMillis());
		reset();
	}
	@Override
	public String newQuestion() {
		left = random.nextInt(10) + 1;
		// left is 10a + (10 - a) for a drawn from 1 to 10, and right is 11b for b drawn from 1 to 9.
		left = left * 10 + (10 - left);
		right = random.nextInt(9) + 1;
		right = right * 10 + right;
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
		int tensR = right / 10;
		int tensLPlus1 = tensL + 1;
		// For 37 x 44: tensLPlus1 is 4 and tens is 4 x 4 = 16, the ones give 7 x 4 = 28, and the
		// answer is 1628.
		int tens = tensR * tensLPlus1;
		int onesL = left % 10;
		int onesR = right % 10;
		// Padded to two digits, so 19 x 11 shows 9 x 1 as 09, and 100 x 33 shows 00 after 11 x 3 =
		// 33, giving 3300.
		String s = String.format("%02d", onesL * onesR);
		str.append(tensL + " + 1  =  " + tensLPlus1).append("\n");
		str.append(tensLPlus1 + " x " + tensR + " = " + tens).append("\n");
		str.append(onesL + " x " + onesR + " =       " + s).append("\n");
		str.append("------------\n");
		str.append("            " + this.getAnswer()).append("\n");
		return str.toString();
	}

	@Override
	public int getAnswer() {
		return left * right;
	}

	@Override
	public String getName() {
		return "Formula1B2T";
	}

	@Override
	public String getContentKey() {
		return "Formula1B2T_Content";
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
