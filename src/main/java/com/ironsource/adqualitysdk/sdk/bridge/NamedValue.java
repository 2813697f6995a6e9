/*
 * Represents a name reference, holding a name passed through StringPool.internString. evaluate
 * first asks the Environment for the name. If that lookup throws, it falls back to a CallInvoker
 * from scope.lookup, and if that is null too, it logs through DebugLog and yields an EvalResult
 * holding null. equals and hashCode work from the name, and toString returns it. decode follows
 * the same pair-substitution scheme and PairCipherState lock used by LogicalAnd, with its own
 * table departures and side length carnivalQueue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class NamedValue extends ExpressionNode {

	private static char carnivalQueue=(char) 0x4;
	private static char[] departures=(char[])new char[]{} ;
	// Counters that only drive opaque branches.
	private static int spark=1;
	private static int blaze=0;

	public NamedValue(String string, TaggedValue tag) {
		super(tag);
		// The name goes through StringPool.internString before being stored; equality still relies
		// on String.equals, not identity.
		this.name = StringPool.internString(string);
	}

	@Override
	public final boolean equals(Object o) {
		int counter = blaze + 95;
		int next = counter % 128;
		spark = next;
		if (counter % 2 == 0) {
			throw null;
		}
		if (this == o) {
			next += 77;
			blaze = next % 128;
			return next % 2 == 0;
		}
		if (o == null || getClass() != o.getClass()) return false;
		NamedValue that = (NamedValue) o;
		// Names are compared by content. Tags are not compared, so two nodes with the same name
		// and different tags are equal.
		return name.equals(that.name);
	}

	@Override
	public final int hashCode() {
		int current = spark;
		int counter = current + 23;
		blaze = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		// A null name hashes to 0.
		if (name != null) {
			return name.hashCode();
		}
		current += 45;
		blaze = current % 128;
		if (current % 2 != 0) {
			throw null;
		}
		return 0;
	}

	@Override
	public final String toString() {
		int counter = blaze + 47;
		spark = counter % 128;
		if (counter % 2 == 0) {
			getName();
			throw null;
		}
		return getName();
	}

	@Override
	public final EvalResult evaluate(Environment env, Scope scope) {
		try {
			// Only an exception from env.get triggers the fallback. If env.get returns null, that
			// null is wrapped directly and the scope is never consulted.
			return new EvalResult(env.get(getName()));
		} catch (Exception e) {
			// The fallback wraps the CallInvoker itself as the value, so a name that is not a
			// variable can still resolve to something callable.
			CallInvoker fromScope = scope.lookup(getName());
			if (fromScope != null) {
				EvalResult result = new EvalResult(fromScope);
				spark = (blaze + 75) % 128;
				return result;
			}

			// The log entry joins a decoded prefix, this node's name and describe(), and carries
			// the exception that triggered the fallback.
			DebugLog.log(scope.getName(), decode(TextUtils.indexOf("", "", 0) + 28, (byte) (ExpandableListView.getPackedPositionChild(0L) + 47), "").intern() + this + describe(), e);
			return new EvalResult(null);
		}
	}

	// Decodes an obfuscated string constant, substituting character pairs through a square table.
	private static String decode(int mc, byte ix, String cali){

		char[] beverage = null;

		if(cali != null){
			beverage=cali.toCharArray();
		}

		String decoded;
		synchronized (PairCipherState.lock) {
			char[] merlot = departures;
			char velvet=carnivalQueue;

			// mc is the output length and ix the shift. An odd mc has its last character shifted
			// by ix alone, and the rest is decoded in pairs.
			char[] glass = new char[mc];

			if (mc%0x2 != 0) {
				mc--;
				glass[mc]=(char) (beverage[mc]-ix);
			}

			if (mc>0x1) {
				PairCipherState.index = 0;
				while (PairCipherState.index < mc) {
					PairCipherState.first = beverage[PairCipherState.index];
					PairCipherState.second = beverage[PairCipherState.index + 1];
					if (PairCipherState.first == PairCipherState.second) {
						glass[PairCipherState.index] = (char) (PairCipherState.first - ix);
						glass[PairCipherState.index + 1] = (char) (PairCipherState.second - ix);
					} else {
						// For a hypothetical side 4, characters 5 and 6 give rows 1 and 1 and
						// columns 1 and 2. They share a row and take the second branch, which
						// adjusts their columns.
						PairCipherState.firstRow = PairCipherState.first / velvet;
						PairCipherState.firstColumn = PairCipherState.first % velvet;
						PairCipherState.secondRow = PairCipherState.second / velvet;
						PairCipherState.secondColumn = PairCipherState.second % velvet;
						if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
							PairCipherState.firstRow = MathUtils.ModularMath.reduce(PairCipherState.firstRow, velvet, 1, velvet);
							PairCipherState.secondRow = MathUtils.ModularMath.reduce(PairCipherState.secondRow, velvet, 1, velvet);
							int alpha = PairCipherState.firstRow * velvet + PairCipherState.firstColumn;
							int bravo = PairCipherState.secondRow * velvet + PairCipherState.secondColumn;
							int luxury = PairCipherState.index;
							glass[luxury] = merlot[alpha];
							glass[luxury + 1] = merlot[bravo];
						} else if (PairCipherState.firstRow == PairCipherState.secondRow) {
							PairCipherState.firstColumn = MathUtils.ModularMath.reduce(PairCipherState.firstColumn, velvet, 1, velvet);
							PairCipherState.secondColumn = MathUtils.ModularMath.reduce(PairCipherState.secondColumn, velvet, 1, velvet);
							int merc = PairCipherState.firstRow * velvet + PairCipherState.firstColumn;
							int coup = PairCipherState.secondRow * velvet + PairCipherState.secondColumn;
							int luxury = PairCipherState.index;
							glass[luxury] = merlot[merc];
							glass[luxury + 1] = merlot[coup];
						} else {
							int edge = PairCipherState.firstRow * velvet + PairCipherState.secondColumn;
							int prix = PairCipherState.secondRow * velvet + PairCipherState.firstColumn;
							int luxury = PairCipherState.index;
							glass[luxury] = merlot[edge];
							glass[luxury + 1] = merlot[prix];
						}
					}
					PairCipherState.index += 2;
				}
			}

			decoded = new String(glass);
		}

        return decoded;

	}

	/**
	 * evaluate and toString both read the name through this accessor rather than the field.
	 */
	public final String getName() {
		int current = blaze;
		int counter = current + 47;
		spark = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		String value = name;
		current += 15;
		spark = current % 128;
		return value;
	}

	/**
	 * Assigned once in the constructor; equals, hashCode and evaluate all depend on it.
	 */
	private String name;

}
