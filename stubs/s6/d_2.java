// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package s6;

public class d_2 {
}
