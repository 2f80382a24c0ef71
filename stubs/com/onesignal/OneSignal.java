// Stand-in for the OneSignal push SDK; openNotification plays a user opening a notification.
package com.onesignal;

import java.util.function.Consumer;

public class OneSignal {
	public record OpenedResult(Notification getNotification) {}

	public record Notification(String getLaunchURL) {}

	private static String appId;
	private static Consumer<OpenedResult> openedHandler;

	/**
	 * Empty here, whereas the OneSignal SDK initializes itself from this context.
	 */
	public static void initWithContext(Object context) {}

	public static void setAppId(String id) {
		appId = id;
	}

	public static void setNotificationOpenedHandler(Consumer<OpenedResult> handler) {
		openedHandler = handler;
	}

	public static void openNotification(String launchURL) {
		if (appId != null) {
			openedHandler.accept(new OpenedResult(new Notification(launchURL)));
		}
	}
}
