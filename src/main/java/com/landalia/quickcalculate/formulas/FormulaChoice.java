/*
 * Holds a formula key with its display title as public fields.
 */
package com.landalia.quickcalculate.formulas;

public final class FormulaChoice {
	public String key = "";
	public String title = "";
	public FormulaChoice(String key, String title) {
		this.key = key;
		this.title = title;
	}
}
