// Stand-in for the maker's engine: how an element moves; Custom takes its motion class from the settings.
package ixbevik.newton;

public enum NeMotionType {
	Static, Walk, FlyAroundNarrower, SitAndShoot, FollowArrows, Custom
}
