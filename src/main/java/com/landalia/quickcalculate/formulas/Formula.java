package com.landalia.quickcalculate.formulas;

/**
 * Each implementation keeps the operands of its last question and its own correct/wrong tallies.
 * Call newQuestion before getAnswer or getWorkings, because both read those operands.
 */
public interface Formula {
	/**
	 * Get a new question
	 * @return question string
	 */
	String newQuestion();
	
	/**
	 * Check answer
	 * @param answer of this question
	 * @return true is correct or false
	 */
	boolean checkAnswer(String answer);
	
	/**
	 * How to calculate this formula
	 * @return a string of calculate steps
	 */
	String getWorkings();
	
	/**
	 * Get answer to current question
	 * @return answer
	 */
	int getAnswer();
	
	/**
	 * Get key for title string
	 * @return String key/name
	 */
	String getName();
	
	/**
	 * Get key for description string
	 * @return String key/name.
	 */
	String getContentKey();
	
	/**
	 * Reset
	 */
	void reset();
	
	/**
	 * Get count of correct checkAnswer call
	 * @return count
	 */
	int getCorrectCount();
	
	/**
	 * Get count of wrong checkAnswer call
	 * @return count
	 */
	int getWrongCount();
}
