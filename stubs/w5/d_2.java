// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package w5;

public class d_2<O> {
}
