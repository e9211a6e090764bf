package app.detail;

import app.model.Offer;
import app.model.OfferUI;
import nh.StoriesGroup;
import events.SearchTextEvent;
import events.ToggleOfferEvent;
import favorites.FavoritesViewModel;
import java.io.IOException;
import rd.a0_2;
import app.viewmodel.ItemState;

/**
 * Runs one of four actions chosen by kind. Kinds 0 to 2 dispatch UI events. Any other kind reads
 * frames, with first as the reader and second as the writer.
 */
public final class Http2ReaderTask implements ge.a {
  public final int kind;
  public final Object first;
  public final Object second;

  public Http2ReaderTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /** Reads HTTP/2 frames until the reader is done, then closes the connection. */
  public Http2ReaderTask(yf.o_2 writer, yf.s_2 reader) {
    this(3, reader, writer);
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        FavoritesViewModel mediator = (FavoritesViewModel) first;
        OfferUI request = (OfferUI) second;
        mediator.offersSearch
            .handleViewEvent(new ToggleOfferEvent(request.offer.id));
        return a0_2.a;
      }
      case 1: {
        ge.c_2 onClick = (ge.c_2) first;
        StoriesGroup group = (StoriesGroup) second;
        onClick.invoke(new ItemState(group));
        return a0_2.a;
      }
      case 2: {
        ge.c_2 handle = (ge.c_2) first;
        Offer event = (Offer) second;
        handle.invoke(new SearchTextEvent(event.id));
        return a0_2.a;
      }
    }
    yf.o_2 writer = (yf.o_2) this.second; yf.s_2 reader = (yf.s_2) first;
      yf.b_2 connectionErrorCode = yf.b_2.INTERNAL_ERROR;
      yf.b_2 streamErrorCode = yf.b_2.INTERNAL_ERROR;
      IOException errorException = null;
      try {
        // The first read must return true. Otherwise the connection fails with a protocol error
        // before any other frame is read.
        if (!reader.c(true, this)) {
          throw new IOException("Required SETTINGS preface not received");
        }
        while (reader.c(false, this)) {
        }
        // Reached only once the reader returns false: the connection ends with NO_ERROR and the
        // streams with CANCEL.
        connectionErrorCode = yf.b_2.NO_ERROR;
        streamErrorCode = yf.b_2.CANCEL;
      } catch (IOException e) {
        connectionErrorCode = yf.b_2.PROTOCOL_ERROR;
        streamErrorCode = yf.b_2.PROTOCOL_ERROR;
        errorException = e;
      } finally {
        writer.c(connectionErrorCode, streamErrorCode, errorException);
        sf.e_2.b(reader);
      }
      return a0_2.a;
  }
}
