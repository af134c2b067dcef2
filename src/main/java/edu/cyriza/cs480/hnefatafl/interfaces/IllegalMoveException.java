/*
 * Unchecked exception for a rejected move, so callers of Board.move need not catch or declare it.
 */
package edu.cyriza.cs480.hnefatafl.interfaces;

public class IllegalMoveException extends RuntimeException
{
	private static final long serialVersionUID = 5957656323860360088L;

	public IllegalMoveException()
	{
	}

	public IllegalMoveException(String message)
	{
		super(message);
	}
}
