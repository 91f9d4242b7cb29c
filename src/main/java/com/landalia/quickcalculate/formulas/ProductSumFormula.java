/*
 * Drills products of two-digit numbers whose tens digits add to ten and whose ones digits are
 * equal. The shortcut is the tens product plus the shared ones digit as the leading part, and the
 * ones digit squared as the last two digits.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class ProductSumFormula implements Formula {
	Random random;
	int correct;
	int wrong;
	
	int left;
	int right;
	public ProductSumFormula() {
		random = new Random(System.currentTimeMillis());
	}
	
	@Override
	public String newQuestion() {
		left = random.nextInt(89) + 11;
		// Bumping a multiple of ten keeps the ones digit between 1 and 9; 90 becomes 91, so left
		// stays within 11 to 99.
		if ((left % 10) == 0) left++;
		int tens = left / 10;			
		// Left 37 gives right (10 - 3) x 10 + 7 = 77.
		right = (10 - tens) * 10 + (left % 10);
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
		// For 37 x 77, 3 x 7 + 7 = 28 and 7 x 7 = 49, so the answer is 2849.
		int sum = tensL * tensR + left % 10;
		str.append(tensL + " * " + tensR + " + " + (left % 10) + " = " + sum).append("\n");
		
		int onesL = left % 10;
		int onesR = right % 10;
		String s = String.format("%02d", onesL * onesR);
		str.append(onesL + " * " + onesR + " =           " + s).append("\n");
		str.append("------------\n");
		str.append("                " + this.getAnswer());
		return str.toString();
	}

	@Override
	public int getAnswer() {
		return left * right;
	}

	@Override
	public String getName() {
		return "FormulaSBGT";
	}

	@Override
	public String getContentKey() {
		return "FormulaSBGT_Content";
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
