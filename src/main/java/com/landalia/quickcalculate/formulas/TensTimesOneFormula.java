/*
 * Drills products of two numbers from 11, 21 and so on up to 101. Each is explained as the tens
 * product in the hundreds, the tens sum in the tens and 1 in the ones. newQuestion sets both
 * factors, which the other methods read.
 */
package com.landalia.quickcalculate.formulas;

import java.util.Random;

public final class TensTimesOneFormula implements Formula {
	Random random;
	int left;
	int right;
	int correct;
	int wrong;
	public TensTimesOneFormula() {
		random = new Random(System.currentTimeMillis());
	}
	
	@Override
	public String newQuestion() {
		left = random.nextInt(10) + 1;
		// The tens digit runs from 1 to 10 and the ones digit is fixed at 1, so 10 yields 101.
		left = left * 10 + 1;
		right = random.nextInt(10) + 1;
		right = right * 10 + 1;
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
		// 2 * 4 = 8
		// 2 + 4 = 6
		// 1 * 1 = 1
		int tensL = left / 10;
		int tensR = right / 10;
		// Padded to two digits, so a sum or product of 8 shows as 08.
		String tensLPlusR = String.format("%02d", tensL + tensR);
		String tensLR = String.format("%02d", tensL * tensR);
		// For 31 x 71: 3 x 7 = 21 and 3 + 7 = 10 give 2100 + 100 + 1 = 2201. For 101 x 101, 10000
		// + 200 + 1 = 10201.
		str.append(tensL + " x " + tensR + " = " + tensLR).append("\n");
		str.append(tensL + " + " + tensR + " =   " + tensLPlusR).append("\n");
		str.append((left % 10) + " x " + (right % 10) + " =       " + ((left % 10) * (right % 10))).append("\n");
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
		return "Formula1G12G1";
	}

	@Override
	public String getContentKey() {
		return "Formula1G12G1_Content";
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
