/*
 * Builds moves and boards: moves wrap two points in MoveImpl, and makePosition gives an empty
 * 11-by-11 board that makeInitialPosition fills with the opening setup. Points are 1-based, 1 to
 * 11 on each axis, as BoardImpl's addPieceAt expects. One shared factory comes from getDefault.
 */
package edu.cyriza.cs480.hnefatafl.rules;

import edu.cyriza.cs480.hnefatafl.interfaces.Board;
import edu.cyriza.cs480.hnefatafl.interfaces.Move;
import edu.cyriza.cs480.hnefatafl.interfaces.Piece;

import java.awt.Point;

public class RulesFactory
{
	
	// single shared instance, obtained through getDefault()
	private static RulesFactory defaultInstance = new RulesFactory();

	public static RulesFactory getDefault()
	{
		return defaultInstance;
	}

	public Move makeMove(Point source, Point destination) throws IllegalArgumentException
	{
		return new MoveImpl(source,destination);
	}

	public Move makeMove(int x1, int y1, int x2, int y2)
	{
		return makeMove(new Point(x1, y1), new Point(x2, y2)); //call other makeMove method
	}

	public Board makeInitialPosition()
	{
		Board b = makePosition();
		
		// x runs from 4 to 8, so each edge gets five black warriors along its middle, for example
		// (1,4) to (1,8).
		for(int x = 4; x < 9; x++)
		{
			b.addPieceAt(Piece.BlackWarrior, new Point(1, x));
			b.addPieceAt(Piece.BlackWarrior, new Point(11, x));
			b.addPieceAt(Piece.BlackWarrior, new Point(x, 1));
			b.addPieceAt(Piece.BlackWarrior, new Point(x, 11));
		}
		// Adds one more black warrior a step in from the middle of each edge, at 6 on the other
		// axis, for 24 black pieces in all.
		b.addPieceAt(Piece.BlackWarrior, new Point(2, 6));
		b.addPieceAt(Piece.BlackWarrior, new Point(10, 6));
		b.addPieceAt(Piece.BlackWarrior, new Point(6, 2));
		b.addPieceAt(Piece.BlackWarrior, new Point(6, 10));
		
		// Twelve white warriors surround the centre: four on each line through (6,6) and four on
		// its diagonal neighbours.
		b.addPieceAt(Piece.WhiteWarrior, new Point(6, 4));
		b.addPieceAt(Piece.WhiteWarrior, new Point(6, 5));
		b.addPieceAt(Piece.WhiteWarrior, new Point(6, 7));
		b.addPieceAt(Piece.WhiteWarrior, new Point(6, 8));
		b.addPieceAt(Piece.WhiteWarrior, new Point(4, 6));
		b.addPieceAt(Piece.WhiteWarrior, new Point(8, 6));
		b.addPieceAt(Piece.WhiteWarrior, new Point(5, 6));
		b.addPieceAt(Piece.WhiteWarrior, new Point(7, 6));
		b.addPieceAt(Piece.WhiteWarrior, new Point(5, 5));
		b.addPieceAt(Piece.WhiteWarrior, new Point(7, 5));
		b.addPieceAt(Piece.WhiteWarrior, new Point(5, 7));
		b.addPieceAt(Piece.WhiteWarrior, new Point(7, 7));
		
		b.addPieceAt(Piece.WhiteKing, new Point(6, 6));
	
		return b;
	}

	public Board makePosition()
	{
		Piece[][]Grid = new Piece[11][11];
		
		for(int i = 0; i < 11; i++)
			for(int j = 0; j <11; j++) Grid[i][j] = null;
		
		return new BoardImpl(Grid);
	}
}
