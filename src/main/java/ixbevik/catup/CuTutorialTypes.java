/*
 * Lists the tutorial wait states: nothing, a tap, a tap on jump, placing, or a wake-up.
 */
package ixbevik.catup;

public enum CuTutorialTypes {
	Nothing,
	WaitingForTap,
	WaitingForTapOnJump,
	WaitingForPlacing,
	WaitingForWakeUp
}
