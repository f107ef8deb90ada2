// Stand-in name: app.core.n_2 is AndroidX AppCompatActivity under its obfuscated name, the one class
// app.core.BaseActivity.
package app.core

typealias n_2 = BaseActivity
