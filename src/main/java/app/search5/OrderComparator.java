/*
 * Comparator that orders Site objects by the Integer each site's id maps to in the given
 * LinkedHashMap.
 */
package app.search5;

import app.model.Site;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator	implements Comparator {
	@Override public final int compare (final Object site, final Object other) {
		switch (caseId) {
			case 0:
			default: {
				// Сравниваем по значениям карты для id сайтов
				final LinkedHashMap order = index;
				// With the map {7=0, 3=1}, site 7 sorts before site 3; an id missing from the map
				// gives null, which compareValues puts first.
				return ComparisonsKt.compareValues ((Integer)order.get (((Site)site).getId ()), (Integer)order.get (((Site)other).getId ()));
			}
		}
	}

	public final int caseId;
	public final LinkedHashMap index;

	public OrderComparator (final LinkedHashMap index, final int caseId) {
		this.caseId = caseId;
		this.index = index;
	}
}
