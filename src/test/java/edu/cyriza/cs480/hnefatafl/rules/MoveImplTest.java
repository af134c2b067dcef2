/*
 * Checks that moves are compared by value, whether made from four coordinates or two Points, so
 * equal moves also match inside a HashSet.
 */
package edu.cyriza.cs480.hnefatafl.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import edu.cyriza.cs480.hnefatafl.interfaces.Move;

import java.awt.Point;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class MoveImplTest
{
	@Test
	public void movesAreComparedAsValues()
	{
		RulesFactory rules = RulesFactory.getDefault();
		Move m = rules.makeMove(1, 4, 1, 2);
		Move same = rules.makeMove(new Point(1, 4), new Point(1, 2));
		assertEquals(same, m);
		assertTrue(new HashSet<Move>(Arrays.asList(same)).contains(m));
		// Reversing a move's source and destination gives an unequal move.
		assertNotEquals(rules.makeMove(1, 2, 1, 4), m);
		assertNotEquals(rules.makeMove(2, 4, 2, 2), m);
	}
}
