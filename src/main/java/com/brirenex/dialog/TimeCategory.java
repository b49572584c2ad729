/*
 * Four named categories; the enum defines no fields or behaviour beyond them.
 */
package com.brirenex.dialog;

public enum TimeCategory {
	RELAX, EAT, TRAINING, SLEEP;
}
