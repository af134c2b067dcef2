/*
 * A move as a pair of board points: the square left and the square reached.
 */
package edu.cyriza.cs480.hnefatafl.interfaces;

import java.awt.Point;

public interface Move {
	Point getSource();
	Point getDestination();
}
