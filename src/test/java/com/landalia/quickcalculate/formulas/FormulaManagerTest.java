/*
 * Checks FormulaManager's name lookup and its mixed drill: an unknown string name throws, and
 * AllFormulas repeatedly draws one of the registered formulas, passes through its answer, workings
 * and content key, and keeps tallies of its own.
 */
package com.landalia.quickcalculate.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormulaManagerTest {
	private final FormulaManager manager = FormulaManager.getInstance(RuntimeEnvironment.getApplication());

	@Test
	public void anUnknownNameHasNoString() {
		assertThrows(Resources.NotFoundException.class, () -> manager.getStringByName("NoSuchName"));
	}

	@Test
	public void mixedDrillDrawsTheOthersAndKeepsItsOwnTallies() {
		AllFormulas all = (AllFormulas) manager.formulasByName.get("FormulaAll");
		// The manager is shared, so its tallies are cleared first; that way the 200 at the end
		// counts only this loop's answers.
		all.reset();
		for (int i = 0; i < 200; i++) {
			all.newQuestion();
			assertTrue(manager.formulaNames.contains(all.current.getName()));
			assertEquals(all.current.getAnswer(), all.getAnswer());
			assertEquals(all.current.getWorkings(), all.getWorkings());
			assertEquals(all.current.getContentKey(), all.getContentKey());
			int before = all.current.getCorrectCount();
			assertTrue(all.checkAnswer(String.valueOf(all.getAnswer())));
			// The drawn formula's own correct tally stays as it was; only the mixed drill's tally
			// grows.
			assertEquals(before, all.current.getCorrectCount());
		}
		assertEquals(200, all.getCorrectCount());
		// The mixed drill is not among the names it draws from, so it can never pick itself.
		assertFalse(manager.formulaNames.contains("FormulaAll"));
	}
}
