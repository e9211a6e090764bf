package http;

import java.io.IOException;

import rf.f0_2;

import vf.m_2;

public interface ExchangeListener {
	public void cancel ();

	public f0_2 getProtocol ();

	public void release ();

	/**
	 * Receives the failed request together with the IOException that ended it.
	 */
	public void onFailure (m_2 request, IOException exception);
}
