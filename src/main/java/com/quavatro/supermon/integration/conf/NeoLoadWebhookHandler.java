/*
 * Declares a class whose only member is a private integer constant.
 */
package com.quavatro.supermon.integration.conf;

public class NeoLoadWebhookHandler {
           private static final int MAX = 24;
}
