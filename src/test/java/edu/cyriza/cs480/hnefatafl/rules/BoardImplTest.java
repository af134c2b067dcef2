/*
 * Tests the Board produced by the default RulesFactory. The tests cover the starting layout,
 * setting up and reading squares, how legal moves are generated and checked, captures, victory
 * detection and copying. Most tests build a position by hand from an empty board, then compare
 * destinations collected by destinationsFrom or assert what lies on individual squares.
 * Coordinates run from 1 to 11 on each axis.
 */
package edu.cyriza.cs480.hnefatafl.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import edu.cyriza.cs480.hnefatafl.interfaces.Board;
import edu.cyriza.cs480.hnefatafl.interfaces.Color;
import edu.cyriza.cs480.hnefatafl.interfaces.Move;
import edu.cyriza.cs480.hnefatafl.interfaces.Piece;

import java.awt.Point;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class BoardImplTest
{
	private final RulesFactory rules = RulesFactory.getDefault();

	private static Point p(int x, int y)
	{
		return new Point(x, y);
	}

	/**
	 * Filters Black's or White's full legal move list down to the moves leaving one square; a set
	 * makes the comparison independent of move order.
	 */
	private static Set<Point> destinationsFrom(Board b, Color c, Point source)
	{
		Set<Point> found = new HashSet<Point>();
		for(Move m : b.getLegalMovesFor(c))
			if(m.getSource().equals(source)) found.add(m.getDestination());
		return found;
	}

	@Test
	public void startingPosition()
	{
		Board b = rules.makeInitialPosition();
		assertEquals(24, b.getPieceLocations(Piece.BlackWarrior).size());
		assertEquals(12, b.getPieceLocations(Piece.WhiteWarrior).size());
		// The king starts alone on the centre square (6,6).
		assertEquals(Arrays.asList(p(6, 6)), b.getPieceLocations(Piece.WhiteKing));
		assertNull(b.getPieceAt(p(11, 11)));
	}

	@Test
	public void settingUpAndReadingAPosition()
	{
		Board b = rules.makePosition();
		// A null piece asks for the squares of every piece.
		assertTrue(b.getPieceLocations(null).isEmpty());
		b.addPieceAt(Piece.WhiteWarrior, p(5, 2));
		b.addPieceAt(Piece.BlackWarrior, p(3, 9));
		b.addPieceAt(Piece.BlackWarrior, p(3, 1));
		assertEquals(Piece.WhiteWarrior, b.getPieceAt(p(5, 2)));
		// Locations come back sorted by x and then y, not in the order they were added: (3,9) was
		// placed before (3,1).
		assertEquals(Arrays.asList(p(3, 1), p(3, 9)), b.getPieceLocations(Piece.BlackWarrior));
		assertEquals(Arrays.asList(p(3, 1), p(3, 9), p(5, 2)), b.getPieceLocations(null));
		// Placing null clears the square.
		b.addPieceAt(null, p(3, 9));
		assertNull(b.getPieceAt(p(3, 9)));
		// Any coordinate outside 1 to 11 is rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> b.getPieceAt(p(0, 5)));
		assertThrows(IllegalArgumentException.class, () -> b.getPieceAt(p(5, 12)));
	}

	@Test
	public void legalMovesSlideUntilBlockedAndOnlyTheKingLandsOnACornerNoneOnTheCentre()
	{
		Board b = rules.makePosition();
		b.addPieceAt(Piece.BlackWarrior, p(6, 3));
		b.addPieceAt(Piece.BlackWarrior, p(6, 9));
		b.addPieceAt(Piece.WhiteWarrior, p(3, 3));
		// Each warrior sits one step from a corner, so a corner move would show up among Black's
		// destinations if the rules allowed it.
		for(Point nextToACorner : Arrays.asList(p(1, 2), p(2, 11), p(11, 10), p(10, 1)))
			b.addPieceAt(Piece.BlackWarrior, nextToACorner);

		// Passes over the empty centre in both directions, stops at the pieces and the edge.
		assertEquals(new HashSet<Point>(Arrays.asList(p(6, 4), p(6, 5), p(6, 7), p(6, 8), p(6, 2), p(6, 1),
				p(5, 3), p(4, 3), p(7, 3), p(8, 3), p(9, 3), p(10, 3), p(11, 3))), destinationsFrom(b, Color.Black, p(6, 3)));
		// From (6,9) the warrior slides across the empty centre and stops at (6,4), next to the
		// piece on (6,3).
		assertTrue(destinationsFrom(b, Color.Black, p(6, 9)).contains(p(6, 4)));
		// The four corners and the centre are never expected as a Black destination.
		List<Point> restricted = Arrays.asList(p(1, 1), p(1, 11), p(11, 1), p(11, 11), p(6, 6));
		for(Move m : b.getLegalMovesFor(Color.Black))
			assertFalse(restricted.contains(m.getDestination()));

		// The king reaches the corners in all four directions, so White can win by moving.
		Board k = rules.makePosition();
		k.addPieceAt(Piece.WhiteKing, p(6, 1));
		assertTrue(destinationsFrom(k, Color.White, p(6, 1)).containsAll(Arrays.asList(p(1, 1), p(11, 1), p(6, 7))));
		// The king may pass the empty centre, reaching (6,7), but may not stop on it.
		assertFalse(destinationsFrom(k, Color.White, p(6, 1)).contains(p(6, 6)));
		k.addPieceAt(null, p(6, 1));
		k.addPieceAt(Piece.WhiteKing, p(1, 6));
		assertTrue(destinationsFrom(k, Color.White, p(1, 6)).containsAll(Arrays.asList(p(1, 1), p(1, 11))));
		assertTrue(k.isLegalFor(rules.makeMove(1, 6, 1, 11), Color.White));
		k.move(rules.makeMove(1, 6, 1, 11));
		// Moving the king onto a corner makes White the winner.
		assertEquals(Color.White, k.checkForVictory());
	}

	@Test
	public void isLegalForChecksTheSideAndThePiecesInTheWay()
	{
		Board b = rules.makeInitialPosition();
		Move m = rules.makeMove(4, 1, 4, 3);
		assertTrue(b.getLegalMovesFor(Color.Black).contains(m));
		assertTrue(b.isLegalFor(m, Color.Black));
		// The same move is illegal for White, because the piece on (4,1) is Black's.
		assertFalse(b.isLegalFor(m, Color.White));
		assertFalse(b.isLegalFor(rules.makeMove(1, 4, 1, 9), Color.Black));
		assertFalse(b.isLegalFor(rules.makeMove(3, 3, 3, 5), Color.Black));
		// A destination at y = 0 lies off the board.
		assertFalse(b.isLegalFor(rules.makeMove(4, 1, 4, 0), Color.Black));
	}

	@Test
	public void playingAMoveCapturesEnemyWarriorsSandwichedAgainstTheMoversSide()
	{
		Board b = rules.makePosition();
		b.addPieceAt(Piece.WhiteWarrior, p(3, 5));
		b.addPieceAt(Piece.BlackWarrior, p(6, 5));
		b.addPieceAt(Piece.WhiteKing, p(7, 5));
		b.addPieceAt(Piece.BlackWarrior, p(5, 4));
		b.addPieceAt(Piece.WhiteWarrior, p(5, 3));
		b.addPieceAt(Piece.WhiteWarrior, p(5, 6));
		b.addPieceAt(Piece.BlackWarrior, p(5, 7));
		// The warrior lands on (5,5). This sandwiches Black (6,5) against the king on (7,5) and
		// Black (5,4) against White (5,3), so both are taken. White's own (5,6) stays even with
		// Black on (5,7).
		b.move(rules.makeMove(3, 5, 5, 5));
		assertNull(b.getPieceAt(p(3, 5)));
		assertEquals(Piece.WhiteWarrior, b.getPieceAt(p(5, 5)));
		assertNull(b.getPieceAt(p(6, 5)));
		assertNull(b.getPieceAt(p(5, 4)));
		assertEquals(Piece.WhiteWarrior, b.getPieceAt(p(5, 6)));

		// Against the edge there is no far square, so nothing is taken.
		b.addPieceAt(Piece.BlackWarrior, p(1, 9));
		b.addPieceAt(Piece.WhiteWarrior, p(2, 10));
		// Black (1,9) is on the x = 1 edge, so there is no square beyond it to complete a
		// sandwich.
		b.move(rules.makeMove(2, 10, 2, 9));
		assertEquals(Piece.BlackWarrior, b.getPieceAt(p(1, 9)));

		b.addPieceAt(Piece.BlackWarrior, p(7, 4));
		b.addPieceAt(Piece.BlackWarrior, p(9, 6));
		b.move(rules.makeMove(9, 6, 7, 6));
		// Black pieces on both sides of the king, at (7,4) and (7,6), do not remove it.
		assertEquals(Piece.WhiteKing, b.getPieceAt(p(7, 5)));
	}

	@Test
	public void theWinner()
	{
		assertNull(rules.makeInitialPosition().checkForVictory());

		Board b = rules.makePosition();
		b.addPieceAt(Piece.BlackWarrior, p(3, 3));
		// A board with no king and no White pieces still has no winner.
		assertNull(b.checkForVictory());
		b.addPieceAt(Piece.WhiteKing, p(1, 11));
		assertEquals(Color.White, b.checkForVictory());

		b = rules.makePosition();
		b.addPieceAt(Piece.WhiteKing, p(1, 4));
		for(Point around : Arrays.asList(p(1, 3), p(1, 5), p(2, 4)))
			b.addPieceAt(Piece.BlackWarrior, around);
		// Three attackers against a king on the edge are not enough for Black to win.
		assertNull(b.checkForVictory());

		b = rules.makePosition();
		b.addPieceAt(Piece.WhiteKing, p(4, 4));
		for(Point around : Arrays.asList(p(3, 4), p(5, 4), p(4, 3), p(4, 8)))
			b.addPieceAt(Piece.BlackWarrior, around);
		assertNull(b.checkForVictory());
		b.move(rules.makeMove(4, 8, 4, 5));
		assertEquals(Piece.WhiteKing, b.getPieceAt(p(4, 4)));
		// Once all four sides of the king are occupied, Black wins and the king stays on its
		// square.
		assertEquals(Color.Black, b.checkForVictory());
	}

	@Test
	public void aMoveOnACopyLeavesTheOriginalUnchanged()
	{
		Board original = rules.makeInitialPosition();
		// Moves on the clone must not change the original board.
		Board copy = original.clone();
		copy.move(rules.makeMove(4, 1, 4, 3));
		assertEquals(Piece.BlackWarrior, copy.getPieceAt(p(4, 3)));
		assertEquals(Piece.BlackWarrior, original.getPieceAt(p(4, 1)));
		assertNull(original.getPieceAt(p(4, 3)));
	}
}
