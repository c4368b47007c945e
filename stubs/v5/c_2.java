// Stand-in for an obfuscated play-services-base/basement internal that the project names; only the members it calls.
package v5;

public class c_2 {
}
