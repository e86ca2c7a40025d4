package cn.thinkingdata.tga.javasdk;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
}
