/*
 * Contract for a game board that places and finds pieces, lists and checks moves for a color,
 * applies moves, reports a winner and copies itself.
 */
package edu.cyriza.cs480.hnefatafl.interfaces;

import java.awt.Point;
import java.util.List;

public interface Board extends Cloneable
{
	Color checkForVictory();
	void  move(Move m) throws IllegalMoveException;
	boolean  isLegalFor(Move m, Color c);
	Piece getPieceAt(Point p);
	List<Point> getPieceLocations(Piece kindOfPiece);
	void addPieceAt(Piece kindOfPiece, Point location);
	List<Move> getLegalMovesFor(Color c);
	Board clone();
}
