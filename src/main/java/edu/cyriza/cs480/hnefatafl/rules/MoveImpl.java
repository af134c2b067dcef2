/*
 * Holds a move's source and destination points and compares moves by those two points, so a list
 * of legal moves can find an equal move with contains.
 */
package edu.cyriza.cs480.hnefatafl.rules;

import edu.cyriza.cs480.hnefatafl.interfaces.Move;

import java.awt.Point;

public class MoveImpl implements Move
{
	public Point src = new Point();
	public Point dest = new Point();

	public MoveImpl(Point source, Point destination)
	{
		src = source;
		dest = destination;
	}
	public Point getSource()
	{
		return src;
	}
	public Point getDestination()
	{
		return dest;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// The class must match exactly, so a Move of another class is never equal, even with the
		// same points.
		if (obj.getClass() != getClass()) {
			return false;
		}
		Move m = (Move) obj;
		return this.getSource().equals(m.getSource()) && this.getDestination().equals(m.getDestination());
	}

	/**
	 * Hashes the text of the decimal hash codes of source and destination written one after the other.
	 */
	@Override
	public int hashCode() {
		return (Integer.toString(this.src.hashCode()) + Integer.toString(this.dest.hashCode())).hashCode();
	}
}
