package com.dratedex.myziply

import stubserver.BackendServer
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Paths

/**
 * The backend stand-in of stubs/server, started once for the whole test run on its own port. A
 * file lock held until the run ends keeps test runs of other checkouts on this machine from
 * taking the same port at once: they wait for it.
 */
object StubBackend {
    /**
     * Taken when the object is first used; blocks while another process holds it, and the JVM's
     * exit releases it.
     */
    private val portLock =
        RandomAccessFile(File(System.getProperty("java.io.tmpdir"), "myziply-stub-backend.lock"), "rw").channel.lock()

    /**
     * Lazy, so one start per run; the shutdown hook stops it when the JVM exits.
     */
    val server: BackendServer by lazy {
        BackendServer.start(Paths.get("stubs/server/server.properties")).also { server ->
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }

    /** The last code the stand-in "sent" by SMS or e-mail. */
    fun lastCode(): String = Regex("\\d{6}").findAll(server.store().outbox().last()).last().value
}
