// Stand-in name: t0.m_2 is AndroidX ConstraintLayout's ConstraintSet under its obfuscated name, the one
// class constraints.SoundLoadListener.
package t0

typealias m_2 = constraints.SoundLoadListener
