/*
 * Runs a mixed quiz. Each new question picks one formula at random from a caller-supplied name
 * list and map, then hands question text, answer, workings and content key to that pick. Correct
 * and wrong counts stay in this object and the picked formula's own counters are left alone.
 * newQuestion must run before any other question method, since current is null until then.
 */
package com.landalia.quickcalculate.formulas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class AllFormulas implements Formula {
	HashMap formulas;
	ArrayList keys;
	Formula current;
	String currentKey;
	Random random;
	int correct;
	int wrong;
	public AllFormulas(HashMap hm, ArrayList list) {
		formulas = hm;
		keys = list;
		random = new Random(System.currentTimeMillis());
	}
	
	@Override
	public String newQuestion() {
		// An empty key list makes nextInt throw IllegalArgumentException, so at least one name
		// must be registered.
		int index = random.nextInt(keys.size());
		currentKey = (String)keys.get(index);
		current = (Formula) formulas.get(currentKey);
		return current.newQuestion();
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
		return current.getWorkings();
	}

	@Override
	public int getAnswer() {
		return current.getAnswer();
	}

	@Override
	public String getName() {
		return "FormulaAll";
	}

	@Override
	public String getContentKey() {
		return current.getContentKey();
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
