/*
 * FlowCollector that, for each emitted value, switches to the main dispatcher with withContext and
 * runs a task built around the shared OffersGroupsOperator. caseId chooses both the task and the
 * type the value is cast to.
 */
package app.search5;

import app.model.SearchFilter;
import app.sessions2.SessionSuspendTask;

import coroutines.SuspendState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import nh.GroupsSortOrder;

public final class SearchCollector implements FlowCollector {
	@Override public final Object emit (final Object value, final Continuation completion) {
		switch (caseId) {
			case 0: {
				// caseId 0 expects a SearchFilter; a value of any other type throws
				// ClassCastException before any work starts.
				final Object outcome = BuildersKt.withContext (MainDispatcherLoader.dispatcher, new SiteSyncCoroutine (index, (SearchFilter)value, null, 0), completion);
				// When withContext returns COROUTINE_SUSPENDED that marker is passed up unchanged;
				// a finished result is dropped and Unit returned.
				return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
			default: {
				// Every other caseId expects a GroupsSortOrder and builds a SessionSuspendTask
				// with 2 as its last argument.
				final Object outcome = BuildersKt.withContext (MainDispatcherLoader.dispatcher, new SessionSuspendTask (index, (GroupsSortOrder)value, null, 2), completion);
				return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
			}
		}
	}

	public final int caseId;
	public final OffersGroupsOperator index;

	public SearchCollector (final OffersGroupsOperator index, final int caseId) {
		this.caseId = caseId;
		this.index = index;
	}
}
