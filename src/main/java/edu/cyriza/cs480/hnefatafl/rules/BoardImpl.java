package edu.cyriza.cs480.hnefatafl.rules;

import edu.cyriza.cs480.hnefatafl.interfaces.Board;
import edu.cyriza.cs480.hnefatafl.interfaces.Color;
import edu.cyriza.cs480.hnefatafl.interfaces.IllegalMoveException;
import edu.cyriza.cs480.hnefatafl.interfaces.Move;
import edu.cyriza.cs480.hnefatafl.interfaces.Piece;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid is indexed [x - 1][y - 1]; a null cell is an empty square.
 */
public class BoardImpl implements Board
{
	Piece[][] Grid;
	
	/**
	 * G must be at least 11 by 11. Only the piece references are copied into a new array, so later
	 * writes to G do not affect this board.
	 */
	public BoardImpl(Piece[][]G)
	{
		 Grid = new Piece[11][11];
		for (int i = 0; i < 11; i++)
		for (int j = 0; j < 11; j++)
			Grid[i][j] = G[i][j];
	}
	
	/**
	 * Returns null both when the king is gone and when no side has won yet.
	 */
	public Color checkForVictory()
	{
		List<Point> list = getPieceLocations(Piece.WhiteKing);
		if(list.isEmpty()) return null;
		//if no king, who won if they both died at the same time !!!!
		Point king = getPieceLocations(Piece.WhiteKing).get(0);
		// White wins as soon as the king stands on any of the four corner squares.
		if(king.x == 1 && king.y == 1 || king.x == 11 && king.y == 1 || king.x == 11 && king.y == 11 || king.x == 1 && king.y == 11)
			return Color.White;
		//a king on the edge cannot be surrounded on all four sides
		if(king.x > 1 && king.x < 11 && king.y > 1 && king.y < 11 && Grid[king.x - 1][king.y] == Piece.BlackWarrior && Grid[king.x][king.y - 1] == Piece.BlackWarrior && Grid[king.x - 2][king.y - 1] == Piece.BlackWarrior && Grid[king.x - 1][king.y - 2] == Piece.BlackWarrior)
			return Color.Black;
		else return null;
	}
	
	/**
	 * Legality is not checked here; callers should test the move first.
	 */
	public void move (Move m) throws IllegalMoveException
	{
		
		Point currentPoint = m.getSource();
		
		// Read before the source square is cleared below, because afterwards it would be empty.
		Color pieceColor = getPieceAt(currentPoint).getColor();

		Grid[m.getDestination().x - 1][m.getDestination().y - 1] = Grid[m.getSource().x - 1][m.getSource().y - 1];

		Grid[m.getSource().x - 1][m.getSource().y - 1] = null;
		
		// Captures are only considered for enemy pieces next to the square just moved to.
		ArrayList<Point> neighbors = getNeighbors(m.getDestination(), currentPoint, pieceColor);
		
		for(Point neighbor: neighbors)
		{
			if(isCaptured(neighbor, m.getDestination())) Grid[neighbor.x - 1][neighbor.y - 1]  = null;
		}
	}
	
	/**
	 * Returns only orthogonal neighbours of dest that are on the board and hold a piece whose
	 * color differs from c.
	 */
	private ArrayList<Point> getNeighbors(Point dest, Point src, Color c)
	{
		ArrayList<Point> neighbors = new ArrayList<Point>();
		
		for(int x = dest.x - 1; x <= dest.x + 1; x++)
		{
			for(int y = dest.y - 1; y <= dest.y + 1; y++)
			{
				// Skips the four diagonal squares.
				if(x != dest.x && y != dest.y) continue;
				if(x < 1 || x > 11 || y < 1 || y > 11) continue;
				if(Grid[x - 1][y -1] != null && Grid[x - 1][y -1].getColor() != c)
				{
					Point newPoint = new Point(x, y);
					if(newPoint.equals(dest) || newPoint.equals(src)) continue;
					neighbors.add(newPoint);
				}
			}
		}
		return neighbors;
	}
	
	/**
	 * Tests for a sandwich: the square on the far side of target from attacker must hold a piece
	 * of the attacker's color. For target (5,5) and attacker (5,6), the vector is (0,1), so the
	 * far square is (5,4).
	 */
	private boolean isCaptured(Point target, Point attacker)
	{
		// Kings are never taken by this rule.
		if(getPieceAt(target).isKing()) return false;
		
		Point vector = new Point(attacker.x - target.x, attacker.y - target.y);
		Point attacker2  = new Point(target.x - vector.x, target.y - vector.y);
		
		// A far square off the board makes getPieceAt throw, so a piece against the edge is not
		// captured this way.
		try{
			if(getPieceAt(attacker2) != null && getPieceAt(attacker2).getColor().equals(getPieceAt(attacker).getColor()))
				return true;
			else return false;
		} catch(IllegalArgumentException e) { return false; }
		
	}
	
	/**
	 * Legal when the destination is on the board and the move is one of getLegalMovesFor(c).
	 */
	public boolean  isLegalFor(Move m, Color c)
	{
		//moving to invalid coordinates or not one of the potential moves of type Move
		if(m.getDestination().x >= 1 && m.getDestination().y >= 1 
				&& m.getDestination().x <= 11 && m.getDestination().y <= 11 && getLegalMovesFor(c).contains(m))
			return true;
		else return false;
	}
	
	/**
	 * Throws IllegalArgumentException outside 1..11 rather than returning null.
	 */
	public Piece getPieceAt (Point p)
	{
		if(p.x <= 11 && p.x >= 1 && p.y <= 11 && p.y >= 1)
			return Grid[p.x-1][p.y-1];
		else throw new IllegalArgumentException();
	}
	
	/**
	 * A null kindOfPiece lists every occupied square. Points are 1-based and ordered by x, then by
	 * y.
	 */
	public List<Point> getPieceLocations(Piece kindOfPiece)
	{
		List<Point> Found = new ArrayList<Point>();
		
		if(kindOfPiece != null)
		{
		for(int i = 0; i < 11; i++)
		{
			for(int j = 0; j < 11; j++)
				if(Grid[i][j] != null)
					if(Grid[i][j].equals(kindOfPiece))
						Found.add(new Point(i + 1,j + 1));
		}
		return Found;
		}
		else
		{
			for(int i = 0; i < 11; i++)
			{
				for(int j = 0; j < 11; j++)
					if(Grid[i][j] != null) Found.add(new Point(i + 1,j + 1));
			}
			return Found;
		}
	}

	/**
	 * No bounds check. An out-of-range location throws ArrayIndexOutOfBoundsException, and passing
	 * null empties the square.
	 */
	public void addPieceAt(Piece kindOfPiece, Point location)
	{
		Grid[location.x - 1][location.y - 1] = kindOfPiece;
	}
	
	/**
	 * Each piece slides in four directions until it meets an occupied square or the edge.
	 * Restricted squares (the centre, and the corners for all but the king) are skipped as landing
	 * spots but not as paths, so a piece can pass over the centre.
	 */
	public List<Move> getLegalMovesFor(Color c)
	{
		List<Move> moves = new ArrayList<Move>();
		int k = 1;		//each k increases every time i loop until hits another piece

		for(int i = 0; i < 11; i ++) //goes through the array of the board
		{
			for(int j = 0; j < 11; j++)
			{
				if(Grid[i][j] != null && Grid[i][j].getColor() == c)	//if the curret element in the array isnt null and is the current color
				{
					while(i + k <= 10 && Grid[i + k][j] == null)	//see if i can move to the right and add a new possible move for every point
					{
						if(!Grid[i][j].isKing() && ((i + k == 0 && j == 0) || ((i + k == 10 && j == 0) || (i + k == 10 && j == 10)) || (i + k == 0 && j ==10)) || (i + k == 5 && j == 5)) //only the king can move onto the 4 corner tents, none onto the centre
						{
							//do nothing
						}
						else{
							moves.add(new MoveImpl(new Point(i + 1,j + 1), new Point(i + k + 1,j + 1)));
						}
						k++;
					}
					// k must return to 1 before each new direction.
					k = 1;
					
					while(j + k <= 10 && Grid[i][j + k] == null)	//just looks up
					{
						if(!Grid[i][j].isKing() && ((i == 0 && j + k == 0) || ((i == 10 && j + k== 0) || (i == 10 && j + k == 10)) || (i == 0 && ((j + k ==10)))) || (i == 5 && j + k == 5)) //only the king can move onto the 4 corner tents, none onto the centre
						{
							//do nothing
						}
						else{
							moves.add(new MoveImpl(new Point(i + 1,j + 1), new Point(i + 1,j + 1 + k)));
						}
						k++;
					}
					k = 1;
					
					while(i - k >= 0 && Grid[i - k][j] == null) //see if can move to the left
					{
						if(!Grid[i][j].isKing() && (((i - k)== 0 && j == 0) || ((i - k == 10) && j == 0) || ((i - k== 10) && j == 10) || ((i - k) == 0 && j == 10))|| ((i - k) == 5 && j == 5)) //only the king can move onto the 4 corner tents, none onto the centre
						{
							//do nothing
						}
						else{
							moves.add(new MoveImpl(new Point(i + 1,j + 1), new Point((i - k) + 1,j + 1)));
						}
						k ++;
					}
					k = 1;
					
					while(j - k >= 0 && Grid[i][j - k] == null) //see if can move down
					{
						if(!Grid[i][j].isKing() && ((i == 0 && j - k == 0) || ((i == 10 && j - k== 0) || (i == 10 && j - k == 10)) || (i == 0 && ((j - k ==10)))) || (i == 5 && j - k == 5)) //only the king can move onto the 4 corner tents, none onto the centre
						{
							//do nothing
						}
						else{
							moves.add(new MoveImpl(new Point(i + 1,j + 1), new Point(i + 1,j + 1 - k)));
						}
						k ++;
					}
					k = 1;
				}
			}
		}
		return moves;
	}

	@Override
	public BoardImpl clone() {
		// Grid is copied by the constructor, so moves on the clone leave this board unchanged.
		return new BoardImpl(Grid);
	}
}
