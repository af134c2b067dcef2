/*
 * Three piece kinds: only BlackWarrior is Black, and only WhiteKing counts as a king.
 */
package edu.cyriza.cs480.hnefatafl.interfaces;

/**
 * The king plays for White and counts as one of White's pieces.
 */
public enum Piece
{
	BlackWarrior,
	WhiteWarrior,
	WhiteKing;

	public Color getColor()
	{
		return this == BlackWarrior ? Color.Black : Color.White;
	}

	public boolean isKing()
	{
		return this == WhiteKing;
	}
}
