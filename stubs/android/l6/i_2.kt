// Stand-in name: l6.i_2 is kotlin-stdlib's Ref.IntRef under its obfuscated name, the one class ref.IntRef.
package l6

typealias i_2 = ref.IntRef
