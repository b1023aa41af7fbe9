// Stand-in for the maker's engine: the platform kinds; Custom hands the element to its CustomBlock.
package ixbevik.newton;

public enum NePlatformType {
	ExitInside, StandOnDestructableBarrier, OneWay, Cog5, SwitchableDirectionalTransparent, SwitchableByWeight, SwitchableOnceTransparentByObjects, SwitchableOnceTransparent, SwitchableOnce, TeleportDown, TeleportDisappear, TeleportTarget, Custom, StaticFull, BoxStatic, BoxDynamicUprightCut, BoxStaticOneWay, BouncyHalfBall
}
