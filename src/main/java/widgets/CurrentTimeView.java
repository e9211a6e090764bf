package widgets;

import android.content.Context;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** A text view showing the current time; StateUpdate kind 1 refreshes it (written from that caller). */
public class CurrentTimeView extends TextView {
    public CurrentTimeView(Context context) {
        super(context);
    }

    public static void refresh(CurrentTimeView view) {
        view.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
    }
}
