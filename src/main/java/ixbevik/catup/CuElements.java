/*
 * Element kinds, each with a priority number that is not its declaration order (Pillow is 4, Brick
 * 5); two helpers test for the four portals and the two temporary stairs.
 */
package ixbevik.catup;

public enum CuElements {
	Jump(0), AttackLeft(1), AttackRight(2), AttackDown(3), Brick(5), BrickTop(6), Pillow(4), Ball(7), StairsLeft(8), StairsRight(9), Portal1(10), Portal2(11), Portal3(12), Portal4(13), StairsLeftTemporary(14), StairsRightTemporary(15);
	
	public int priority;
	
	CuElements(int pri)
	{
		priority=pri;
	}
	
	public boolean isPortal()
	{
		return ((this==Portal1) || (this==Portal2) || (this==Portal3) || (this==Portal4));
	}
	public boolean isTemporary()
	{
		return ((this==StairsRightTemporary) || (this==StairsLeftTemporary));
	}
}
