/*
 * One-argument coroutine body that runs one of four SelectionController actions chosen by caseId.
 * invoke makes a fresh instance bound to the given completion, resumes it with Unit at once, and
 * returns Unit. resume passes the result to Checks.throwOnFailure first and then performs the
 * action on owner.
 */
package app.selection;

import app.coroutines.CoroutineCompletion;
import app.coroutines.impl.BaseContinuation;
import app.core.Checks;
import app.core.UnitValue;
import app.functions.Function1;

public final class SelectionHandleCoroutine extends BaseContinuation implements Function1 {
   public final int caseId;
   public final SelectionController owner;

    public SelectionHandleCoroutine(SelectionController owner, CoroutineCompletion completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.owner = owner;
    }

   @Override
   public final Object invoke(Object completionArg) {
      int caseId = this.caseId;
      CoroutineCompletion completion = (CoroutineCompletion)completionArg;
      // Cases 0 to 2 keep their id. Any other caseId, such as 7, builds an instance with id 3,
      // which resume handles in its default branch.
      switch(caseId) {
      case 0:
         {
            SelectionHandleCoroutine coroutine = new SelectionHandleCoroutine(this.owner, completion, 0);
            UnitValue unit = UnitValue.INSTANCE;
            // resume runs synchronously, so the action is done before invoke returns, and resume's
            // return value is discarded.
            coroutine.resume(unit);
            return unit;
         }
      case 1:
         {
            SelectionHandleCoroutine coroutine = new SelectionHandleCoroutine(this.owner, completion, 1);
            UnitValue unit = UnitValue.INSTANCE;
            coroutine.resume(unit);
            return unit;
         }
      case 2:
         {
            SelectionHandleCoroutine coroutine = new SelectionHandleCoroutine(this.owner, completion, 2);
            UnitValue unit = UnitValue.INSTANCE;
            coroutine.resume(unit);
            return unit;
         }
      default:
         {
            SelectionHandleCoroutine coroutine = new SelectionHandleCoroutine(this.owner, completion, 3);
            UnitValue unit = UnitValue.INSTANCE;
            coroutine.resume(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object resume(Object result) {
      int caseId = this.caseId;
      UnitValue unit = UnitValue.INSTANCE;
      SelectionController owner = this.owner;
      // Case 0 clears isActive, 1 clears the selection, 2 refreshes the handles with the current
      // isActive, and any other id hides the toolbar.
      switch(caseId) {
      case 0:
         Checks.throwOnFailure(result);
         owner.isActive = false;
         return unit;
      case 1:
         Checks.throwOnFailure(result);
         owner.clearSelection();
         return unit;
      case 2:
         {
            Checks.throwOnFailure(result);
            // isActive is read at resume time, so an earlier case 0 run changes the value passed
            // here.
            owner.updateHandles(owner.isActive);
            return unit;
         }
      default:
         Checks.throwOnFailure(result);
         owner.hideToolbar();
         return unit;
      }
   }
}
