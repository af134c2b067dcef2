/*
 * Plays a Hnefatafl game from the command line, reading each move as four integers (x1 y1 x2 y2).
 * For each move it checks legality for the side to move, applies it, prints the remaining piece
 * counts and passes the turn. Play stops at the first winner or when the arguments run out. It
 * then prints the winner and how many legal moves the next side has.
 */
import edu.cyriza.cs480.hnefatafl.interfaces.Board;
import edu.cyriza.cs480.hnefatafl.interfaces.Color;
import edu.cyriza.cs480.hnefatafl.interfaces.Move;
import edu.cyriza.cs480.hnefatafl.interfaces.Piece;
import edu.cyriza.cs480.hnefatafl.rules.RulesFactory;

/**
 * Does a game host's part: plays the moves given as arguments, four numbers each (x1 y1 x2 y2),
 * Black first and then the sides in turn, from the starting position.
 */
public class Example
{
	public static void main(String[] args)
	{
		RulesFactory rules = RulesFactory.getDefault();
		Board board = rules.makeInitialPosition();
		Color toMove = Color.Black;
		Color winner = null;

		// A trailing group of fewer than four arguments is ignored, and a winner ends the loop
		// before any later moves are read.
		for(int i = 0; i + 3 < args.length && winner == null; i += 4)
		{
			// Integer.parseInt throws NumberFormatException on a non-numeric argument, which ends
			// the program.
			Move m = rules.makeMove(Integer.parseInt(args[i]), Integer.parseInt(args[i + 1]),
					Integer.parseInt(args[i + 2]), Integer.parseInt(args[i + 3]));
			String text = toMove + " (" + args[i] + "," + args[i + 1] + ") to (" + args[i + 2] + "," + args[i + 3] + ")";
			if(!board.isLegalFor(m, toMove))
			{
				System.out.println(text + ": illegal");
				// The turn is not passed, so the same side tries the next four arguments.
				continue;
			}
			board.move(m);
			int black = board.getPieceLocations(Piece.BlackWarrior).size();
			int white = board.getPieceLocations(Piece.WhiteWarrior).size() + board.getPieceLocations(Piece.WhiteKing).size();
			System.out.println(text + ": " + black + " black, " + white + " white pieces remain");
			toMove = toMove == Color.Black ? Color.White : Color.Black;
			// This is checked after the turn flips; null means play continues.
			winner = board.checkForVictory();
		}

		System.out.println("Winner: " + (winner == null ? "none yet" : winner));
		// After the loop, toMove is the side due next, even if the game has been won.
		System.out.println(toMove + " to move has " + board.getLegalMovesFor(toMove).size() + " legal moves");
	}
}
