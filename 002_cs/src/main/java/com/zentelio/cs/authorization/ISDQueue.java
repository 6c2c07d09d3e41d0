/*
 * Polls a read thread for the reply to a credit request, retrying a set number of times with a
 * pause between tries, and returns an empty string if no reply comes.
 */
package com.zentelio.cs.authorization;

public class ISDQueue {

	private static int maxRetries;
	private static int maxWait;
	private static ISDReadThread readThread;

	/**
	 * The fields are static, so every instance and the static method share whatever values the
	 * last construction gave.
	 */
	public ISDQueue(int wait, int retries, ISDReadThread rt) {
		maxWait = wait;
		maxRetries = retries;
		readThread = rt;
	}

	public static String getCreditReply(String request) {
		Object result = null;
		for (int i = 0; i < maxRetries; i++) {
			String id = ISDServiceManager.getKey(request);
			result = readThread.getCreditReply(id);
			if (result != null) {
				break;
			}
			Thread.yield();
			try {
				Thread.sleep(maxWait);
			} catch (java.lang.InterruptedException e) {

			}
		}
		String str = "";
		if (result != null) {
			str = new String(result.toString());
		}
		return str;
	}
}
