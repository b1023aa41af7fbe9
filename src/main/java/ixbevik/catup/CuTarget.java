/*
 * Plain record of a target's color, number and x, y position, looked up by name in
 * CuState.targets.
 */
package ixbevik.catup;

public class CuTarget{
	int color;
	int nr;
	float x;
	float y;
}
