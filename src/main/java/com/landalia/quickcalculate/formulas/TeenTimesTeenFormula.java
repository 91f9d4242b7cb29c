/*
 * Drills products of two numbers from 11 to 19. It explains each one as 100, plus ten times the
 * sum of the ones digits, plus their product. newQuestion sets both factors, and the other methods
 * read them.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class TeenTimesTeenFormula implements Formula {
	Random random;
	int left;
	int right;
	int correct;
	int wrong;
	public TeenTimesTeenFormula() {
		random = new Random(System.currentTimeMillis());
	}
	
	@Override
	public String newQuestion() {
		// nextInt(9) + 11 gives 11 to 19, so the tens digit is always 1.
		left = random.nextInt(9) + 11;
		right = random.nextInt(9) + 11;
		return left + " x " + right + " = ";
	}

	@Override
	public boolean checkAnswer(String answer) {
		int ans = getAnswer();
		
		// Integer.parseInt throws NumberFormatException for text that is not a whole number, and
		// neither count changes then.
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
		// For 13 x 17: 1 x 1 = 1, 3 + 7 = 10 and 3 x 7 = 21, so 100 + 100 + 21 = 221.
		str.append(tensL + " x " + tensR + " =  " + (tensL * tensR)).append("\n");
		str.append((left % 10) + " + " + (right % 10) + " = " + ((left % 10) + (right % 10))).append("\n");
		str.append((left % 10) + " x " + (right % 10) + " =   " + ((left % 10) * (right % 10))).append("\n");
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
		return "FormulaSJSJ";
	}

	@Override
	public String getContentKey() {
		return "FormulaSJSJ_Content";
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
