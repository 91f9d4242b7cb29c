/*
 * Lazily creates one shared registry that builds each formula once, keys it by getName, and looks
 * up string resources by name through the stored Context. AllFormulas is put in the map but not in
 * the name list, so it draws only from the seven single formulas. getCurrentFormula and
 * getCurrentTitle read selections at index, so callers must fill that position first.
 */
package com.landalia.quickcalculate.formulas;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class FormulaManager {
	private static FormulaManager instance = null;
	/**
	 *  存放当前选择的formula
	 */
	public ArrayList selections;
	/**
	 * 当前选择的poll
	 */
	public int index = 0;
	public static String fileName = "Formulas.txt";
	public Context context = null;
	private FormulaManager(final Context context) {
		this.context = context;
		selections = new ArrayList();
		index = 0;
		
		formulasByName = new HashMap();
		formulaNames = new ArrayList();
		
		Formula f = new AllFormulas(formulasByName, formulaNames);
		formulasByName.put(f.getName(), f);
		
		f = new TensPlusOneFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());

		f = new ProductSumFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());
		
		f = new TeenTimesTeenFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());
		
		f = new TensTimesOneFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());
		
		f = new ComplementPairFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());
		
		f = new ElevenTimesAnyFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());
		
		f = new DivisionFormula();
		formulasByName.put(f.getName(), f);
		formulaNames.add(f.getName());
	}
	public static FormulaManager getInstance(final Context context) {
		if (instance == null) {
			// Only the first Context passed in is kept; later calls return the existing instance
			// and ignore their argument.
			instance = new FormulaManager(context);
		}
		return instance;
	}
	private int findResourceId(final String name) {
		int id = -1;
		try {
			// getIdentifier returns 0 when no string resource has this name; the value -1 remains
			// only if the lookup throws.
			id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	
	public Formula getCurrentFormula() {
		String key = ((FormulaChoice)selections.get(index)).key;
		return (Formula)formulasByName.get(key);
	}
	
	public String getStringByName(final String name) {
		int id = findResourceId(name);
		return context.getString(id);
	}
	public String getCurrentTitle() {
		String key = ((FormulaChoice)selections.get(index)).key;
		// The selection key also serves as the resource name of its title.
		return getStringByName(key);
	}

	HashMap formulasByName;
	
	ArrayList formulaNames;
}
