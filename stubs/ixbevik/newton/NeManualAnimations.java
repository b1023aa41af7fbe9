// Stand-in for the maker's engine: animations that the engine plays on plain images.
package ixbevik.newton;

public enum NeManualAnimations {
	StarPulse, Collect, SimplePulse, SimplePulseLR, SqueezeLeft, SqueezeRight, Squeeze, HorizontalSqueezeWithSwirl, ForeverPulse, RotateFast
}
