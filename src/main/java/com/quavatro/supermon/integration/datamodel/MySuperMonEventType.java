/*
 * Names four event kinds: regression, database event, error, custom.
 */
package com.quavatro.supermon.integration.datamodel;

public enum MySuperMonEventType
{
	REGRESSION,DATABASEEVENT,ERROR,CUSTOM;
}
