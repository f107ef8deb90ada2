// Stand-in name: d.c_2 is the AndroidX RequestPermission contract under its obfuscated name, the one class
// contract.ResultContract.
package d

typealias c_2 = contract.ResultContract
