/*
 * Drills 11 times a number from 21 to 1020. The workings show the product as that number added to
 * itself shifted one place. newQuestion always sets left to 11, so getAnswer is 11 x right.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class ElevenTimesAnyFormula implements Formula {
	Random random;
	int left;
	int right;
	int correct;
	int wrong;
	public ElevenTimesAnyFormula() {
		random = new Random(System.currentTimeMillis());
	}
	
	@Override
	public String newQuestion() {
		left = 11;
		right = random.nextInt(1000) + 21;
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
		// The first copy sits one column further left than the second, so it stands for right x
		// 10; for example, 11 x 123 is shown as 1230 + 123 = 1353.
		str.append("  " + right + "\n");
		str.append("+  " + right + " \n");
		str.append("------------\n");
		str.append(" " + this.getAnswer());
		return str.toString();
	}

	@Override
	public int getAnswer() {
		return left * right;
	}

	@Override
	public String getName() {
		return "Formula11xAny";
	}

	@Override
	public String getContentKey() {
		return "Formula11xAny_Content";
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
