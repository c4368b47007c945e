// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package r6;

public interface d_2 {
}
