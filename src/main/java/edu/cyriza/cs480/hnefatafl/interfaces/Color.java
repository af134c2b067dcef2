/*
 * The two sides of the game, used to tell whose pieces and moves are meant.
 */
package edu.cyriza.cs480.hnefatafl.interfaces;

public enum Color
{
	Black,
	White
}
