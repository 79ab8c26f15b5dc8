/*
 * Checked exception that carries only a message, with no cause.
 */
package com.quavatro.supermon.integration.common;

public class NeoLoadException  extends Exception{

    public NeoLoadException(final String message) {
      super(message);
    }
  
}
