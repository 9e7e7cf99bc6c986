package com.dratedex.myziply

import stubserver.BackendServer
import java.nio.file.Paths

/** The backend stand-in of stubs/server, started once for the whole test run on its own port. */
object StubBackend {
    val server: BackendServer by lazy {
        BackendServer.start(Paths.get("stubs/server/server.properties")).also { server ->
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }

    /** The last code the stand-in "sent" by SMS or e-mail. */
    fun lastCode(): String = Regex("\\d{6}").findAll(server.store().outbox().last()).last().value
}
