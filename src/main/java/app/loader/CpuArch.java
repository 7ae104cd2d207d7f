package app.loader;

// Instruction sets whose jump stubs LengthMessageSource.startsWithJump recognises.
public enum CpuArch {
    X86, ARM, ARM64, X86_64
}
