/*
 * Generates divisions by 5, 25, 125 or 625 that always come out whole. It explains them by
 * multiplying both numbers by the matching power of two, which turns the divisor into a power of
 * ten. newQuestion fixes divisor, dividend and twoPower, which getWorkings and getAnswer read
 * afterwards.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class DivisionFormula implements Formula {
	Random random;
	int divisor;
	int dividend;
	int correct;
	int wrong;
	int twoPower;
	
	public DivisionFormula() {
		random = new Random(System.currentTimeMillis());
	}
	@Override
	public String newQuestion() {
		// divisor is 5 to the power 1 ~ 4
		int n = random.nextInt(4) + 1;
		divisor = 1;
		// twoPower doubles each time divisor is multiplied by five, so divisor x twoPower is 10,
		// 100, 1000 or 10000.
		twoPower = 1;
		for (int i = 0; i < n; i++) {
			divisor *= 5;
			twoPower *= 2;
		}
		// The quotient is drawn from 11 to 99 and multiplied by the divisor, so the division is
		// exact; n = 2 with quotient 37 gives 925 ÷ 25.
		dividend = random.nextInt(89) + 11;
		dividend *= divisor;
		return dividend + "  ÷ " + divisor + " = ";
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
		str.append(dividend + " ÷ " + divisor + " = ?").append("\n");
		str.append(dividend + " x " + twoPower + " ÷ " + (divisor * twoPower)).append("\n");
		// For 925 ÷ 25 this shows 3700 ÷ 100, whose result 37 matches getAnswer.
		str.append((dividend * twoPower) + " ÷ " + (divisor * twoPower)).append("\n");
		str.append("------------\n");
		str.append("   " + this.getAnswer());
		return str.toString();
	}

	@Override
	public int getAnswer() {
		return dividend / divisor;
	}

	@Override
	public String getName() {
		return "FormulaDiv5_25_125";
	}

	@Override
	public String getContentKey() {
		return "FormulaDiv5_25_125_Content";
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
