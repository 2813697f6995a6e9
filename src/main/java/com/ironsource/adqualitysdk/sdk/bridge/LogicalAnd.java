/*
 * Implements the logical AND operator on top of BinaryExpression. evaluate resolves the left
 * operand and resolves the right one only when the left is true, then wraps the boolean outcome in
 * an EvalResult. getOperator produces the operator's text by running a two-character constant
 * through decode. decode substitutes character pairs using the table luminus with side length
 * nation, under the lock of PairCipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class LogicalAnd extends BinaryExpression {

	private static char nation=1;
	// Counters that only drive opaque branches.
	private static int queue=1+0;
	private static int socketFrames=0;
	private static char[] luminus = { 0x26 };
	
	public LogicalAnd(ExpressionNode left, ExpressionNode right, TaggedValue tag) {
		super(left, right, tag);
	}

	@Override
	public final EvalResult evaluate(Environment environment, Scope scope) {

		EvalResult left = getLeft().resolve(environment, scope);
		// The && operator short-circuits. When left.isTrue() is false, getRight().resolve is never
		// called, so the right side's effects are skipped.
		boolean result = left.isTrue() && getRight().resolve(environment, scope).isTrue();
		return new EvalResult(result);
	}

	@Override
	public final String getOperator() {
		int counter = socketFrames + 111;
		queue = counter % 128;
		int length;
		int offset;
		if (counter % 2 == 0) {
			length = 4 >>> android.os.Process.getThreadPriority(0) + 10;
			offset = 64 - ViewConfiguration.getEdgeSlop() * 55;
		} else {
			length = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
			offset = (ViewConfiguration.getEdgeSlop() >> 16) + 95;
		}
		// The length and shift given to decode come from whichever branch ran. The result is
		// interned, so repeated calls share one String instance.
		return decode(length, (byte) offset, "\u0085\u0085").intern();
	}

	// Decodes an obfuscated string constant, substituting character pairs through a square table.
	private static String decode(int mac, byte dns, String adapter){

		char[] mountains = null;

		if(adapter != null){
			mountains=adapter.toCharArray();
		}
		
		String decoded;
		// PairCipherState's index and pair fields are static and shared with other decoders, so
		// the whole loop runs under its lock.
		synchronized (PairCipherState.lock) {
			char[] bottles = luminus;
			char venue=nation;

			char[] helloworld = new char[mac];

			// For an odd length, the last character is shifted by dns alone and the loop handles
			// only the even-length prefix.
			if (mac % 2 != 0) {
				mac--;
				helloworld[mac]=(char) (mountains[mac]-dns);
			}

			if (mac > 1) {
				PairCipherState.index = 0;
				while (PairCipherState.index < mac) {
					PairCipherState.first = mountains[PairCipherState.index];
					PairCipherState.second = mountains[PairCipherState.index + 1];
					if (PairCipherState.first == PairCipherState.second) {
						helloworld[PairCipherState.index] = (char) (PairCipherState.first - dns);
						helloworld[PairCipherState.index + 1] = (char) (PairCipherState.second - dns);
					} else {
						PairCipherState.firstRow = PairCipherState.first / venue;
						PairCipherState.firstColumn = PairCipherState.first % venue;
						PairCipherState.secondRow = PairCipherState.second / venue;
						PairCipherState.secondColumn = PairCipherState.second % venue;
						// Pairs sharing a column get their rows adjusted through
						// MathUtils.ModularMath.reduce before lookup. Pairs sharing a row get
						// their columns adjusted in the next branch.
						if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
							PairCipherState.firstRow = MathUtils.ModularMath.reduce(PairCipherState.firstRow, venue, 1, venue);
							PairCipherState.secondRow = MathUtils.ModularMath.reduce(PairCipherState.secondRow, venue, 1, venue);
							int firstIndex = PairCipherState.firstRow * venue + PairCipherState.firstColumn;
							int secondIndex = PairCipherState.secondRow * venue + PairCipherState.secondColumn;
							int position = PairCipherState.index;
							helloworld[position] = bottles[firstIndex];
							helloworld[position + 1] = bottles[secondIndex];
						} else if (PairCipherState.firstRow == PairCipherState.secondRow) {
							PairCipherState.firstColumn = MathUtils.ModularMath.reduce(PairCipherState.firstColumn, venue, 1, venue);
							PairCipherState.secondColumn = MathUtils.ModularMath.reduce(PairCipherState.secondColumn, venue, 1, venue);
							int firstIndex = PairCipherState.firstRow * venue + PairCipherState.firstColumn;
							int secondIndex = PairCipherState.secondRow * venue + PairCipherState.secondColumn;
							int position = PairCipherState.index;
							helloworld[position] = bottles[firstIndex];
							helloworld[position + 1] = bottles[secondIndex];
						} else {
							int firstIndex = PairCipherState.firstRow * venue + PairCipherState.secondColumn;
							int secondIndex = PairCipherState.secondRow * venue + PairCipherState.firstColumn;
							int position = PairCipherState.index;
							helloworld[position] = bottles[firstIndex];
							helloworld[position + 1] = bottles[secondIndex];
						}
					}
					PairCipherState.index += 2;
				}
			}

			decoded = new String(helloworld);
		}
		
        return decoded;
		
	}

}
