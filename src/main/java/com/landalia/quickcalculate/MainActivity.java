/*
 * Runs the drill screen: onCreate fills the shared FormulaManager's selections once and lists
 * their titles in a Spinner, whose selection callback stores the position as manager.index, resets
 * that formula's tallies and asks a question. Each click on check hands the typed text to the
 * current formula, shows right or wrong with its tallies and the workings of the question just
 * answered, then asks the next one. The chosen index and the selections live on the manager, not
 * on the activity.
 */
package com.landalia.quickcalculate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.landalia.quickcalculate.formulas.Formula;
import com.landalia.quickcalculate.formulas.FormulaChoice;
import com.landalia.quickcalculate.formulas.FormulaManager;

import java.util.ArrayList;

/**
 * The launcher: a Spinner picks a formula from FormulaManager's selections, and each checked answer
 * shows right or wrong, the workings and the tallies before the next question.
 */
public final class MainActivity extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	/**
	 * The mixed drill first, then the formulas in FormulaManager's registration order.
	 */
	private static final String[] KEYS = { "FormulaAll", "FormulaSTGB", "FormulaSBGT", "FormulaSJSJ",
			"Formula1G12G1", "Formula1B2T", "Formula11xAny", "FormulaDiv5_25_125" };
	FormulaManager manager;
	TextView question;
	TextView content;
	EditText answer;
	TextView result;
	TextView workings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		question = findViewById(R.id.question);
		content = findViewById(R.id.content);
		answer = findViewById(R.id.answer);
		result = findViewById(R.id.result);
		workings = findViewById(R.id.workings);
		findViewById(R.id.check).setOnClickListener(this);

		manager = FormulaManager.getInstance(getApplicationContext());
		// The manager comes from getInstance, so an earlier onCreate may already have filled its
		// list; filling it only when empty keeps the titles from being added twice.
		if (manager.selections.isEmpty()) {
			for (String key : KEYS) {
				manager.selections.add(new FormulaChoice(key, manager.getStringByName(key)));
			}
		}
		ArrayList titles = new ArrayList();
		for (Object choice : manager.selections) {
			titles.add(((FormulaChoice) choice).title);
		}
		Spinner spinner = findViewById(R.id.formulas);
		spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, titles));
		// Restores the manager's stored position; the listener then also receives this initial
		// selection, which supplies the first question.
		spinner.setSelection(manager.index);
		spinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		manager.index = position;
		manager.getCurrentFormula().reset();
		setTitle(manager.getCurrentTitle());
		result.setText("");
		workings.setText("");
		ask();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	private void ask() {
		Formula formula = manager.getCurrentFormula();
		question.setText(formula.newQuestion());
		// The content key is read after newQuestion so that, for the mixed drill, it belongs to
		// the formula just drawn.
		content.setText(manager.getStringByName(formula.getContentKey()));
		answer.setText("");
	}

	@Override
	public void onClick(View v) {
		Formula formula = manager.getCurrentFormula();
		boolean right;
		try {
			right = formula.checkAnswer(answer.getText().toString());
		} catch (NumberFormatException e) {
			answer.setError(getString(R.string.empty_answer));
			return;
		}
		result.setText(getString(right ? R.string.right : R.string.wrong) + "  "
				+ getString(R.string.tallies, formula.getCorrectCount(), formula.getWrongCount()));
		// Workings are read before ask(), because newQuestion replaces them with the next
		// question's.
		workings.setText(formula.getWorkings());
		ask();
	}
}
